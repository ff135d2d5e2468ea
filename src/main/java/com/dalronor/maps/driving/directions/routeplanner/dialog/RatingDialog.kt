/*
 * Shows a centered star-rating dialog that plays an intro star animation, then swaps in a rating
 * bar and sets its texts, highlight animation and single action button from the chosen rating.
 * Ratings up to four point the button at the in-app feedback screen. Ratings above four point it
 * at the Play in-app review flow, with the store page opened if that request fails.
 * updateRatingState is the central switch: it first runs when the intro animation ends and is
 * public so it can run again for a new rating.
 */
package com.dalronor.maps.driving.directions.routeplanner.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewManagerFactory
import com.dalronor.maps.driving.directions.routeplanner.Analytics
import com.dalronor.maps.driving.directions.routeplanner.DialogDismissListener
import com.dalronor.maps.driving.directions.routeplanner.DialogShowListener
import com.dalronor.maps.driving.directions.routeplanner.R
import com.dalronor.maps.driving.directions.routeplanner.RatingChangeListener
import com.dalronor.maps.driving.directions.routeplanner.databinding.DialogFragmengRatingBinding
import com.dalronor.maps.driving.directions.routeplanner.setDebouncedClick
import com.dalronor.maps.driving.directions.routeplanner.ui.feedback.FeedbackActivity

class RatingDialog : DialogFragment() {

    /**
     * Set in onCreateView; reading it before the view is inflated throws because the property is
     * lateinit.
     */
    lateinit var binding: DialogFragmengRatingBinding

    /**
     * Applied to the bar when the intro animation ends; starting at DEFAULT_RATING (0f) makes that
     * first pass show the no-star state.
     */
    var rating = DEFAULT_RATING.toFloat()

    /**
     * Reached on a cancel such as back press (outside touches are disabled below) and logged as
     * "close"; the buttons' dismiss() calls do not come through here.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        Analytics.logEvent("rate_dialog_click", "close")
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFragmengRatingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireDialog throws if the fragment has no dialog, and window!! assumes the dialog
        // already has a window at this point.
        val dialog = requireDialog()
        val window =
            dialog.window!!
        dialog.setCanceledOnTouchOutside(false)
        window.setBackgroundDrawableResource(android.R.color.transparent)
        // Dialog width is this fraction of the screen width, truncated to whole pixels: 1080 px *
        // 0.778 = 840.24, giving 840 px.
        val rate = 0.778
        val width = (resources.displayMetrics.widthPixels * rate).toInt()
        val height = ViewGroup.LayoutParams.MATCH_PARENT
        window.setLayout(width, height)

        // The rating bar stays hidden until the star animation finishes; then it is revealed with
        // the stored rating and the texts and button are synced to it.
        binding.animStarsDfr.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                binding.animStarsDfr.isVisible = false
                binding.ratingbarDfr.visibility = View.VISIBLE

                binding.ratingbarDfr.rating = rating
                updateRatingState(rating)
            }
        })
        // Five drawables in this order: four rating icons followed by the empty star holder.
        binding.ratingbarDfr.setRatingImpressions(
            intArrayOf(
                R.drawable.ic_rating_one, R.drawable.ic_rating_two,
                R.drawable.ic_rating_three, R.drawable.ic_rating_four,
                R.drawable.empty_rating_star_holder
            )
        )
        // Rating changes, dismiss and show events go to helper listeners that are each given this
        // fragment.
        binding.ratingbarDfr.setOnRatingChangeListener(RatingChangeListener(this))
        getDialog()?.setOnDismissListener(DialogDismissListener(this))
        getDialog()?.setOnShowListener(DialogShowListener(this))
    }


    fun updateRatingState(rating: Float) {
        // Guarded because the body touches binding, resources and requireContext, which fail once
        // the fragment is no longer added; it uses its argument, not the rating field.
        if (!isAdded || isDetached) return

        // Cases are tried in order: exactly 0f, then below 4 (e.g. 1 or 3.5), then exactly 4f, and
        // anything else (e.g. 4.5 or 5) falls to the best-score branch.
        when {
            // Initial state, no stars selected
            rating == DEFAULT_RATING.toFloat() -> {
                // Update texts
                binding.tvRatingHintTitleDfr.setText(R.string.score_title)
                binding.tvRatingHintDescDfr.setText(R.string.request_rating_hint)

                // Hide best-score animation
                binding.animBestRatingScoreDfr.visibility = View.INVISIBLE

                // Disable button "Rate"
                binding.btnDfr.apply {
                    setText(R.string.rate)
                    // Disabling keeps any click listener left from an earlier state from firing.
                    isEnabled = false
                    setBackgroundResource(R.drawable.bg_round_horizontal_side_s_4d333434)
                    setTextColor(ResourcesCompat.getColor(resources, R.color.btn_disabled_text_color, null))
                }
            }

            // User not satisfied yet, gave < 4 stars
            rating < 4 -> {
                // Update texts
                binding.tvRatingHintTitleDfr.setText(R.string.so_sorry)
                binding.tvRatingHintDescDfr.setText(R.string.request_feedback_hint)

                // Hide best-score animation
                binding.animBestRatingScoreDfr.visibility = View.INVISIBLE

                // Enable button "Feedback"
                setupFeedbackButton(rating)
            }

            // Exactly four stars shares the feedback button with lower ratings but uses the
            // high-score title.
            rating == 4F -> {
                // Update texts
                binding.tvRatingHintTitleDfr.setText(R.string.title_rating_dialog_high_score)
                binding.tvRatingHintDescDfr.setText(R.string.request_feedback_hint)

                // Hide best-score animation
                binding.animBestRatingScoreDfr.visibility = View.INVISIBLE

                // Enable button "Feedback"
                setupFeedbackButton(rating)
            }

            // User is satisfied, gave more than 4 stars
            else -> {
                // Update texts
                binding.tvRatingHintTitleDfr.setText(R.string.title_rating_dialog_high_score)
                binding.tvRatingHintDescDfr.setText(R.string.desc_rating_dialog_best_score)

                // Play rating animation
                binding.animBestRatingScoreDfr.apply {
                    isVisible = true
                    playAnimation()
                }

                // Enable button "Rate on Google Play"
                binding.btnDfr.apply {
                    setText(R.string.rate_on_google_play)
                    setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
                    setBackgroundResource(R.drawable.bg_btn_rating_best_score)
                    // Each click creates a ReviewManager and requests review info asynchronously;
                    // the outcome arrives in the completion listener below.
                    setDebouncedClick {
                        val manager = ReviewManagerFactory.create(requireContext())

                        val request = manager.requestReviewFlow()
                        request.addOnCompleteListener { task ->
                            if (!isAdded) return@addOnCompleteListener
                            if (task.isSuccessful) {
                                val reviewInfo = task.result
                                val flow = manager.launchReviewFlow(requireActivity(), reviewInfo)
                                flow.addOnCompleteListener { }
                            } else {
                                // Review flow unavailable, open the store page instead
                                val reviewErrorCode = (task.exception as ReviewException).errorCode
                                // The store address is completed with this app's package name,
                                // taken from the button's context.
                                val url = "https://play.google.com/store/apps/details?id="
                                startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse(url + this@apply.context.packageName)
                                    ))
                            }
                                // Runs after either branch, so the dialog closes once the request
                                // completes, whichever page was launched.
                                dismiss()
                        }

                        // Logged at click time, before the review request completes.
                        logRatingClick(this@RatingDialog, rating)
                    }
                    // Enabled last, after styling and the click listener are in place.
                    isEnabled = true
                }
            }
        }
    }

    /**
     * Used by the below-four and exactly-four cases: a click closes the dialog, logs the rating
     * and opens FeedbackActivity with "RatingDialog" passed under "param_starter".
     */
    fun setupFeedbackButton(rating: Float) {
        binding.btnDfr.apply {
            setText(R.string.feedback)

            // Enable button "Feedback"
            isEnabled = true
            setBackgroundResource(R.drawable.bg_round_horizontal_side_s_ff3788fc)
            setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
            setDebouncedClick {
                dismiss()
                logRatingClick(this@RatingDialog, rating)
                startActivity(Intent(this@RatingDialog.context, FeedbackActivity::class.java).also {
                    it.putExtra("param_starter", "RatingDialog")
                })
            }
        }
    }

    companion object {

        /**
         * Maps a rating to a star-count label; only exact 1, 2, 3 or 4, or any value of 5 and
         * above, are logged, so a fractional rating such as 3.5 logs nothing.
         */
        fun logRatingClick(
            dialog: RatingDialog,
            rating: Float
        ) {
            if (rating == 1f) {
                Analytics.logEvent("rate_dialog_click", "1_star")
            } else if (rating == 2f) {
                Analytics.logEvent("rate_dialog_click", "2_stars")
            } else if (rating == 3f) {
                Analytics.logEvent("rate_dialog_click", "3_stars")
            } else if (rating == 4f) {
                Analytics.logEvent("rate_dialog_click", "4_stars")
            } else if (rating >= 5) {
                Analytics.logEvent("rate_dialog_click", "5_stars")
            }
        }

        /**
         * Compared as 0f throughout, so only an exact zero counts as no rating.
         */
        const val DEFAULT_RATING = 0
    }

    /**
     * Queues a removal of this instance from the manager before the normal show transaction is
     * committed.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        manager.beginTransaction().remove(this).commit()
        super.show(manager, tag)
    }
}
