package unnamed

/** The reason text shown for this failure (see ErrorResult.reason). */
fun Exception.toErrorResult(): String = ErrorResult.reason(this)
