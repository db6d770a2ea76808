package tacx.android.arch.extensions

fun Float?.computePercentage(targetValue: Float?): Int? {
    // A null value counts as 0; a null or zero target gives null; 45f of 60f gives 75.
    if (targetValue == null || targetValue == 0f) return null
    val valueOnOneHundred = (this ?: 0f) / (targetValue ?: 0f) * 100
    // Truncates toward zero, so 99.9 becomes 99.
    return valueOnOneHundred.toInt()
}
