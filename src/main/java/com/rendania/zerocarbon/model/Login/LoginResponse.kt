/*
 * Wraps a list of Data entries with one Message, all Java-serializable.
 */
package com.rendania.zerocarbon.model.Login

import java.io.Serializable

data class LoginResponse(
    val data: List<Data>,
    val message: Message
):Serializable
