package tags

/**
 * Tags under which screens add their fragments, so that they can be found again after recreation.
 */
object FragmentTags {
    const val SUBSCRIPTION_FRAGMENT_TAG = "subscriptionFragment"
}
