package com.renrovio.organish.networkHelper.utills

import android.content.Context

import androidx.appcompat.app.AppCompatActivity

class TimeSquare {

    fun setTime(context: Context,day:String,hour:String){
        val sharedPreferences = context.getSharedPreferences("time", AppCompatActivity.MODE_PRIVATE)

        // day and hour must be numeric strings, or toInt throws NumberFormatException.
        sharedPreferences.edit().putInt("day", day.toInt()).apply()

        sharedPreferences.edit().putInt("hour", hour.toInt()).apply()
    }

    // True when more than two hours have passed since the saved day and hour
    fun getTime(context: Context,day:Int,hour:Int):Boolean{
        val sharedPreferences = context.getSharedPreferences("time", AppCompatActivity.MODE_PRIVATE)

        // Both values stay 0 until setTime has run.
        val savedDay = sharedPreferences.getInt("day", 0)

        val savedHour = sharedPreferences.getInt("hour", 0)

        return if (day == savedDay) {
            hour - savedHour>2
        } else {
            // Across a day change, e.g. saved 22 and now 1, this gives 1 + 24 - 22 = 3 hours.
            hour + 24 - savedHour   >2
        }
    }
}
