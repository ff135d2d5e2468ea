// Stand-in for Play in-app review: the ticket a granted request hands to launchReviewFlow.
package com.google.android.play.core.review;

public abstract class ReviewInfo {
}
