/*
 * Top-level String constants with no logic, one per plant status text; PlantsActivity saves a
 * chosen plant's plant_current_status under WORKING_STATUS before it opens the dashboard.
 */
package com.rendania.zerocarbon.ui.dashboard

/**
 * The plant status texts the dashboard's badge knows (stored under WORKING_STATUS).
 */
const val WORKING = "Working"
const val partiallyWorking = "Partially Working"
const val commError = "Communication Error"
const val allInverters = "All Inverters Working"
const val oneInvertisDead = "One Inverter is Dead"
const val modbusNotResp = "Modbus is not responding"
const val oneOrMoreInvDead = "One or More Inverters are Dead"
const val oneOrMore = "One or More Inverters not Producing"
const val noResp = "No Response Received"
const val noInternet = "No Internet"
const val oneInverNotPro = "One Inverter not Producing"
