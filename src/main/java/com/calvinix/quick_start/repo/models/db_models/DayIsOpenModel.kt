package com.calvinix.quick_start.repo.models.db_models

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A route day marked as opened; id is the day it stands for, looked up by getOpenDayByID.
 */
@Entity(tableName = open_day_table)
class DayIsOpenModel {
    @PrimaryKey
    var id: Long = 0
}
