/*
 * Declares SiteListViewModel as a class with no members, constructor parameters or behaviour.
 */
package com.rendania.zerocarbon.ui.sitelist

class SiteListViewModel
