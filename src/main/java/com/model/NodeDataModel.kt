/*
 * Pairs a single DataX record with a message string, compared by value.
 */
package com.model

data class NodeDataModel(
    val `data`: DataX,
    val message: String
)
