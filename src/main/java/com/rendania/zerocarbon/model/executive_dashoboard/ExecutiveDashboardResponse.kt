/*
 * Dashboard reply: a list of Data records together with a status Message.
 */
package com.rendania.zerocarbon.model.executive_dashoboard

data class ExecutiveDashboardResponse(
    val data: List<Data>,
    val message: Message
)
