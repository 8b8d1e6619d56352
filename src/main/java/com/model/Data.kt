/*
 * Value record for one item: body, image, id, date, title, type, all as strings.
 */
package com.model

data class Data(
    val body_value: String,
    val image: String,
    val nid: String,
    val node_date: String,
    val title: String,
    val type: String
)
