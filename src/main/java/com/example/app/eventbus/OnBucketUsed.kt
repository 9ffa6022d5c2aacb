package com.example.app.eventbus

/**
 * Field-free event; only the OnBucketUsed class itself carries meaning.
 */
class OnBucketUsed
