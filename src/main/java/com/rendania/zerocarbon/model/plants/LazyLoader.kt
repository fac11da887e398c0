/*
 * Empty class with no members; each plants Data holds one instance.
 */
package com.rendania.zerocarbon.model.plants

class LazyLoader
