/*
 * Immutable profile value holding just a name, compared by that name.
 */
package com.model

data class ProfileModel(val name: String)
