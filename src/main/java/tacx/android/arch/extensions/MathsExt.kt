package tacx.android.arch.extensions

fun Float?.computePercentage(targetValue: Float?): Int? {
    // Null counts as 0; 45f of 60f gives 75.
    val valueOnOneHundred = (this ?: 0f) / (targetValue ?: 0f) * 100
    // Truncates toward zero, so 99.9 becomes 99.
    return valueOnOneHundred.toInt()
}
