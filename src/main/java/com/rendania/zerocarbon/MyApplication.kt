/*
 * Declares the app's Application subclass, which adds no members or behaviour.
 */
package com.rendania.zerocarbon

import android.app.Application

class MyApplication: Application() {

}
