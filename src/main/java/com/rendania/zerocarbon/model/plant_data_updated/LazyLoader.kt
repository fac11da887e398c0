/*
 * Class with no properties, used as the type of Data.lazyLoader.
 */
package com.rendania.zerocarbon.model.plant_data_updated

class LazyLoader()
