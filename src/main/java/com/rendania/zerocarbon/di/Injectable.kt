package com.rendania.zerocarbon.di

/**
 * Marker interface for classes that should be injected.
 */
interface Injectable
