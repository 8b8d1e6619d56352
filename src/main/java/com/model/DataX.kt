/*
 * Detailed item record whose tags field holds Tag values beside its string fields.
 */
package com.model

data class DataX(
    val body: String,
    val created: String,
    val image: String,
    val nid: String,
    val status: String,
    val tags: List<Tag>,
    val title: String,
    val type: String
)
