// Stand-in for firebase-jobdispatcher 0.8.5's Job, its Builder and the values a job is built
// from (JobParameters, JobTrigger, Trigger, Lifetime, Constraint, RetryStrategy).
package com.firebase.jobdispatcher

/** What a JobService is told about the job it runs. */
interface JobParameters {
    val tag: String
}

class Job private constructor(builder: Builder) : JobParameters {
    val service: Class<out JobService> = builder.service ?: throw IllegalStateException("The job has no service")
    override val tag: String = builder.tag ?: throw IllegalStateException("The job has no tag")
    val recurring = builder.recurring
    val lifetime = builder.lifetime
    val trigger = builder.trigger
    val replaceCurrent = builder.replaceCurrent
    val retryStrategy = builder.retryStrategy
    val constraints = builder.constraints

    class Builder internal constructor() {
        internal var service: Class<out JobService>? = null
        internal var tag: String? = null
        internal var recurring = false
        internal var lifetime = Lifetime.UNTIL_NEXT_BOOT
        internal var trigger: JobTrigger = Trigger.executionWindow(0, 0)
        internal var replaceCurrent = false
        internal var retryStrategy = RetryStrategy.DEFAULT_LINEAR
        internal var constraints = IntArray(0)

        fun setService(service: Class<out JobService>) = apply { this.service = service }
        fun setTag(tag: String) = apply { this.tag = tag }
        fun setRecurring(recurring: Boolean) = apply { this.recurring = recurring }
        fun setLifetime(lifetime: Int) = apply { this.lifetime = lifetime }
        fun setTrigger(trigger: JobTrigger) = apply { this.trigger = trigger }
        fun setReplaceCurrent(replaceCurrent: Boolean) = apply { this.replaceCurrent = replaceCurrent }
        fun setRetryStrategy(retryStrategy: RetryStrategy) = apply { this.retryStrategy = retryStrategy }
        fun setConstraints(vararg constraints: Int) = apply { this.constraints = constraints }
        fun build() = Job(this)
    }
}

open class JobTrigger {
    /** Runs the job between windowStart and windowEnd seconds after it is scheduled. */
    class ExecutionWindowTrigger(val windowStart: Int, val windowEnd: Int) : JobTrigger()
}

object Trigger {
    @JvmStatic
    fun executionWindow(windowStart: Int, windowEnd: Int) = JobTrigger.ExecutionWindowTrigger(windowStart, windowEnd)
}

object Lifetime {
    const val UNTIL_NEXT_BOOT = 1
}

object Constraint {
    const val ON_ANY_NETWORK = 2
}

/** A job that asks to be rescheduled runs again initialBackoff seconds later. */
class RetryStrategy(val initialBackoff: Int) {
    companion object {
        @JvmField
        val DEFAULT_LINEAR = RetryStrategy(30)
    }
}
