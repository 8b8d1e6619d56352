/*
 * Wraps a list of Data items with a message and an integer total.
 */
package com.model

data class ListModel(
    val data: List<Data>,
    val message: String,
    val total_records: Int
)
