package com.solbevex.ad.log

import android.util.Log

/**
 * A small logging tree: messages given to the Forest go to every planted tree. Arguments are
 * formatted with String.format.
 */
class L private constructor() {

    abstract class Tree {
        abstract fun log(priority: Int, message: String)
    }

    /** Writes to logcat under the tag "AdHelper". */
    class DebugTree : Tree() {
        override fun log(priority: Int, message: String) {
            Log.println(priority, "AdHelper", message)
        }
    }

    companion object Forest {
        private val trees = mutableListOf<Tree>()

        fun plant(tree: Tree) {
            trees.add(tree)
        }

        fun i(message: String, vararg args: Any?) {
            log(Log.INFO, message, args)
        }

        fun e(message: String, vararg args: Any?) {
            log(Log.ERROR, message, args)
        }

        private fun log(priority: Int, message: String, args: Array<out Any?>) {
            val text = if (args.isEmpty()) message else message.format(*args)
            trees.forEach { it.log(priority, text) }
        }
    }
}
