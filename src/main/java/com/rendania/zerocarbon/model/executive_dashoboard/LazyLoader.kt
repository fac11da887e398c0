/*
 * The type declares no fields, so Gson keeps none of the values under "lazyLoader".
 */
package com.rendania.zerocarbon.model.executive_dashoboard

class LazyLoader{
}
