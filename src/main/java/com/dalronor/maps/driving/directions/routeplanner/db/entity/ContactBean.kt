/*
 * Room entity for emergency_contacts: each row holds a name, phone number and type code from the
 * companion constants, with a database-generated id.
 */
package com.dalronor.maps.driving.directions.routeplanner.db.entity

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "emergency_contacts")
data class ContactBean(
    var name: String = "",
    var phoneNumber: String = "",
    val type: Int = TYPE_CONTACT,
    @PrimaryKey(autoGenerate = true) val id: Int = 0
) {
    /**
     * No-argument constructor that Room ignores; it builds an empty contact with TYPE_CONTACT.
     */
    @Ignore
    constructor() : this("", "", 0)

    companion object {
        const val TYPE_CONTACT = 0
        const val TYPE_EMERGENCY = 1
        const val TYPE_POLICE = 2
        const val TYPE_AMBULANCE = 3
        const val TYPE_FIRE = 4
    }
}
