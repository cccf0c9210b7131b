package com.draronia.jingcai.fragment.index

/**
 * Log tag for this file; being private, other files can declare their own TAG.
 */
private const val TAG = "IndexFragment"
