/*
 * loadSurvey asks TimeSquare whether to proceed, then fetches the surveys and picks the first one
 * that is active, carries NetworkHelper.APP_KEY and does not list the user's id. On the UI thread
 * it shows that survey in a bottom sheet and records the day and hour through TimeSquare. The
 * sheet lists the non-empty variants and sends the chosen number with an optional comment.
 */
package com.renrovio.organish.networkHelper

import android.app.Activity
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.renrovio.organish.R
import com.renrovio.organish.databinding.BottomDialogBinding
import com.renrovio.organish.networkHelper.surveyPart.SurveyApi
import com.renrovio.organish.networkHelper.surveyPart.SurveyNetworkHelper
import com.renrovio.organish.networkHelper.utills.LocaleStorage
import com.renrovio.organish.networkHelper.utills.TimeSquare
import com.renrovio.organish.networkHelper.utills.VariantsAdapter
import com.renrovio.organish.networkHelper.utills.networkModels.models.AnswerModel
import com.renrovio.organish.networkHelper.utills.networkModels.models.Data
import com.renrovio.organish.networkHelper.utills.networkModels.models.StatusModel
import com.renrovio.organish.networkHelper.utills.networkModels.models.Survey

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import java.util.Calendar

/**
 * At most once per two hours, shows the first active survey of this app that the user has not
 * answered in a bottom sheet. Network failures show nothing.
 */
class SurveyManager(private val activity: Activity) {
    private val api = SurveyNetworkHelper().initSurveyRetrofit(activity).create(SurveyApi::class.java)

    /**
     * Shared by sendAnswer and setSurveyView: both their responses and their failures are dropped.
     */
    private val ignore = object : Callback<StatusModel> {
        override fun onResponse(call: Call<StatusModel>, response: Response<StatusModel>) {}
        override fun onFailure(call: Call<StatusModel>, t: Throwable) {}
    }

    fun loadSurvey() {
        val now = Calendar.getInstance()
        val day = now.get(Calendar.DAY_OF_MONTH)
        val hour = now.get(Calendar.HOUR_OF_DAY)
        // TimeSquare receives only the day of month and the hour, and this check runs before any
        // network call.
        if (!TimeSquare().getTime(activity, day, hour)) return
        api.getSurveys().enqueue(object : Callback<Survey> {
            override fun onResponse(call: Call<Survey>, response: Response<Survey>) {
                val userId = LocaleStorage.getUserId(activity)
                // uniqueUsersList may be null; the != true test counts a null list as not yet
                // answered. If nothing matches, the method returns without showing anything.
                val survey = response.body()?.data?.firstOrNull {
                    it.active && it.appKey == NetworkHelper.APP_KEY && it.uniqueUsersList?.contains(userId) != true
                } ?: return
                // Retrofit calls back on the main thread on Android, on OkHttp's thread on a JVM.
                activity.runOnUiThread {
                    if (!activity.isFinishing) {
                        showSurvey(survey)
                        // The time is saved only once the sheet is shown, so a finishing activity
                        // does not count as a shown survey.
                        TimeSquare().setTime(activity, day.toString(), hour.toString())
                    }
                }
            }

            override fun onFailure(call: Call<Survey>, t: Throwable) {}
        })
    }

    private fun showSurvey(survey: Data) {
        val binding = BottomDialogBinding.inflate(activity.layoutInflater)
        val dialog = BottomSheetDialog(activity, R.style.AppBottomSheetDialogTheme)
        dialog.setContentView(binding.root)
        binding.surveyTitle.text = survey.title

        val variants = listOf(survey.v1, survey.v2, survey.v3, survey.v4, survey.v5)
        // 0 means no choice has been made; the adapter's listener sets it to the tapped variant's
        // number.
        var answer = 0
        val adapter = VariantsAdapter()
        adapter.initListener { answer = it }
        // Empty variants are dropped, but each one keeps its original number: with v2 empty, v3 is
        // still sent as 3, not 2.
        adapter.submitList(ArrayList(variants.withIndex().filter { !it.value.isNullOrEmpty() }
            .map { Triple(it.value, it.index + 1, false) }))
        binding.serveyOptions.layoutManager = LinearLayoutManager(activity)
        binding.serveyOptions.adapter = adapter
        binding.editTextLayout.visibility =
            if (survey.iscomment || survey.withComment) View.VISIBLE else View.GONE

        binding.cancelBtn.setOnClickListener { dialog.dismiss() }
        // The answer carries the variant's number and text, and the typed comment as user_comment.
        binding.btnAccept.setOnClickListener {
            // The number indexes back into all five variants, so chosen is that variant's text;
            // with no choice, answer stays 0 and the text is empty.
            val chosen = if (answer in 1..5) variants[answer - 1] else ""
            api.sendAnswer(AnswerModel(survey.id, LocaleStorage.getUserId(activity), answer, chosen,
                binding.editText.text.toString())).enqueue(ignore)
            dialog.dismiss()
        }
        dialog.show()
        // The view is reported as soon as the sheet is shown, whether or not the user answers.
        api.setSurveyView(survey.id.toString()).enqueue(ignore)
    }
}
