package com.example.app.eventbus

/**
 * Holds the completed-colouring count as a String, not a number.
 */
class RequestLogCompletedColoringStep(val numberOfCompletedColoring: String)
