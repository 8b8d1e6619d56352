/*
 * Holds a term's id, name and type, all kept as strings.
 */
package com.model

data class Tag(
    val term_id: String,
    val term_name: String,
    val term_type: String
)
