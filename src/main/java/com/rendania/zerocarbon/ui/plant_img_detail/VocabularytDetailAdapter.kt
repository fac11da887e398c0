/*
 * Supplies ViewPager pages, one per image URL in itemList. Each page is inflated from
 * plant_detail_layout, and Glide loads its image. Paging itself happens outside the adapter: each
 * page's next and previous buttons only call the Callback with true or false. The pager reports
 * its settled position back through setPos. Each page also looks up its URL in TempStorage to
 * decide whether to hide its previous or next button.
 */
package com.rendania.zerocarbon.ui.plant_img_detail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton

import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.makeramen.roundedimageview.RoundedImageView
import com.rendania.zerocarbon.R
import com.rendania.zerocarbon.util.Callback
import com.rendania.zerocarbon.util.TempStorage

class VocabularytDetailAdapter(context: Context, private val itemList: List<String>, position: Int, private val callback: Callback) : PagerAdapter() {
    private val context: Context
    /**
     * Starts at -1 until the first setPos call and is written only by setPos.
     */
    var current: Int = -1
    init {
        this.context = context
    }

    override fun getCount(): Int = itemList.size

    /**
     * The page key is the View itself, because instantiateItem returns the inflated view.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Initialize a new layout inflater instance
        val inflater =
            LayoutInflater.from(container.context)

        // Inflate a new layout from our XML
        val view = inflater.inflate(
            R.layout.plant_detail_layout,
            container,
            false
        )
        // ViewPager expects instantiateItem to add the page to the container itself and
        // destroyItem to remove it.
        container.addView(view)
        var nextForward = true
        var backward = true


        try {
            view.findViewById<ImageButton>(R.id.nextBtn).setOnClickListener {
                try {
                    if (nextForward) {
                        callback.onComplete(true)
                    }
                }catch (e : Exception){

                }
            }


            view.findViewById<ImageButton>(R.id.preBtn).setOnClickListener {
                try {
                    if (backward) {
                        callback.onComplete(false)
                    }
                }catch (e : Exception){

                }

            }


            val imgUrl = itemList[position]

            // hqdefault is shown while the image loads and again if the URL fails to load.
            Glide
                .with(context)
                .load(imgUrl)
                .apply(
                    RequestOptions
                        .placeholderOf(R.drawable.hqdefault)
                        .error(R.drawable.hqdefault)
                )
                .into(view.findViewById<RoundedImageView>(R.id.img))

            // Only URLs stored in TempStorage can hide buttons. With 4 images, a stored "0" hides
            // previous and a stored "3" hides next. With a single image, "0" hides both, because
            // size - 1 is also 0.
            if (TempStorage.storage.hasObject(itemList[position])) {

                if (TempStorage.storage.getObject(itemList[position]) == "0") {
                    view.findViewById<ImageButton>(R.id.preBtn).visibility = View.GONE
                }

                if (TempStorage.storage.getObject(itemList[position]) == (itemList.size - 1).toString()) {
                    view.findViewById<ImageButton>(R.id.nextBtn).visibility = View.GONE
                }
            }

        }catch (e : Exception){

        }

        return view
    }


    /**
     * Removes the same view that instantiateItem added and returned, which matches the identity
     * check in isViewFromObject.
     */
    override fun destroyItem(container: ViewGroup, position: Int, view: Any){
        container.removeView(view as View)
    }

    fun setPos(position: Int)
    {
        current = position
    }




}
