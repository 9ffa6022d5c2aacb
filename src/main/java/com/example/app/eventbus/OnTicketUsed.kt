package com.example.app.eventbus

/**
 * Carries no data; subscribers react to the OnTicketUsed type.
 */
class OnTicketUsed
