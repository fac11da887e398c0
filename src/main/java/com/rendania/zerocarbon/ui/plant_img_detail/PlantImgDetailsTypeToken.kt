/*
 * Carries the List<String> type Gson needs to parse the URL array.
 */
package com.rendania.zerocarbon.ui.plant_img_detail

import com.google.gson.reflect.TypeToken

class PlantImgDetailsTypeToken: TypeToken<List<String>>() {
}
