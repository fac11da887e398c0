/*
 * Empty class with no members; it only gives Data.lazyLoader a type.
 */
package com.rendania.zerocarbon.model.plant_data_new

class LazyLoader
