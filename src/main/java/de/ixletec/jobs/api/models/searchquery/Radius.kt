/*
 * Lists the selectable search radii in kilometres, each with a display title. Gson maps the
 * entries by their numeric string names, and getType tags every entry with the shared RADIUS type.
 * valueOf(Int) turns a raw distance back into an entry.
 */
package de.ixletec.jobs.api.models.searchquery

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.ixletec.jobs.ui.common.fragments.main.interfaces.ClassTypeInterface
import kotlinx.parcelize.Parcelize

@Parcelize
enum class Radius(var km: Int, var title: String) :
    Parcelable, ClassTypeInterface {
    @SerializedName("5") KM5(5),
    @SerializedName("10") KM10(10),
    @SerializedName("20") KM20(20),
    @SerializedName("30") KM30(30),
    @SerializedName("40") KM40(40),
    @SerializedName("50") KM50(50),
    @SerializedName("75") KM75(75),
    @SerializedName("100") KM100(100),
    /**
     * ALL keeps 1000 km as its distance but uses a fixed text title instead of the number.
     */
    @SerializedName("1000") ALL(1000, "deutschlandweit");

    /**
     * Uses the number as the title, so KM75 gets the title "75".
     */
    constructor(km: Int) : this(km, km.toString())


    override fun getType() : String {
        return TYPE
    }

    companion object {
        const val TYPE = "RADIUS"

        fun buildList(): List<Radius> {
            return listOf(*values())
        }

        // Unknown distances fall back to 30 km
        fun valueOf(value: Int): Radius {
            // KM30 has no branch of its own, so 30 reaches else just as 25 or 0 would.
            return when (value) {
                KM5.km -> KM5
                KM10.km -> KM10
                KM20.km -> KM20
                KM40.km -> KM40
                KM50.km -> KM50
                KM75.km -> KM75
                KM100.km -> KM100
                ALL.km -> ALL
                else -> KM30
            }
        }
    }
}
