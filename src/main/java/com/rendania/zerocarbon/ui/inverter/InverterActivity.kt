/*
 * An activity that adds nothing to AppCompatActivity, with no layout or behaviour of its own.
 */
package com.rendania.zerocarbon.ui.inverter

import androidx.appcompat.app.AppCompatActivity

class InverterActivity : AppCompatActivity() {

}
