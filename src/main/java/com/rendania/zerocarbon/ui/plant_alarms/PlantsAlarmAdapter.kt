/*
 * Binds a list of PlantAlarmsListModel records to RecyclerView rows, one row per record, each
 * built from the single_row_alarm layout. The holder looks up its seven TextViews once, when the
 * row is created. onBindViewHolder then fills them from the record at the given position. It also
 * sends a tap on the whole row to the clickListener the caller passed in.
 */
package com.rendania.zerocarbon.ui.plant_alarms

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.rendania.zerocarbon.R
import com.rendania.zerocarbon.model.plant_alarms.PlantAlarmsListModel
import com.rendania.zerocarbon.util.getTimeFromTimeStampTwelveFormat
import com.rendania.zerocarbon.util.inflateView

/**
 * items is read on every count query and bind, so its size must match what the RecyclerView was
 * last told about.
 */
class PlantsAlarmAdapter(
        val context: Context?,
        val items : List<PlantAlarmsListModel>,
        val clickListener: (PlantAlarmsListModel) -> Unit
) : RecyclerView.Adapter<PlantsAlarmAdapter.PlantAlarmsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlantAlarmsViewHolder {
        return PlantAlarmsViewHolder(parent.inflateView(R.layout.single_row_alarm))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: PlantAlarmsViewHolder, position: Int) {
        holder.textViewName.text = items[position].alarm_name
        holder.tvSerialId.text = items[position].inverter_serial_id
        holder.tvDescription.text = items[position].inverter_description
        holder.tvPlantName.text = items[position].plant_name
        holder.tvLocation.text = items[position].plant_location

        // status is shown through toString(), so it appears in its type's default text form.
        holder.tvAlarmStatus.text = items[position].status.toString()
        // created_at goes through getTimeFromTimeStampTwelveFormat before display, not shown as
        // stored.
        holder.tvCreatedAt.text = getTimeFromTimeStampTwelveFormat(items[position].created_at)

        // The listener is set again on every bind, replacing any listener left from the row's
        // earlier item. Any exception thrown by clickListener is swallowed here.
        holder.itemView.setOnClickListener {
            try {
                clickListener(items[position])
            } catch (e: Exception){

            }
        }
    }

    /**
     * The casts require each id in the layout to be a TextView; otherwise building the holder
     * throws.
     */
    class PlantAlarmsViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

        val textViewName = itemView.findViewById(R.id.tvTitle) as TextView
        val tvSerialId = itemView.findViewById(R.id.tvSerialId) as TextView
        val tvDescription = itemView.findViewById(R.id.tvDescription) as TextView
        val tvPlantName = itemView.findViewById(R.id.tvPlantName) as TextView
        val tvLocation = itemView.findViewById(R.id.tvLocation) as TextView
        val tvCreatedAt = itemView.findViewById(R.id.tvAlarmCreatedAt) as TextView
        val tvAlarmStatus = itemView.findViewById(R.id.tvAlarmStatus) as TextView


        override fun onClick(view: View) {
        }
    }
}
