/*
 * Empty class with no members, so its instances hold no data.
 */
package com.rendania.zerocarbon.model.customers

class LazyLoader
