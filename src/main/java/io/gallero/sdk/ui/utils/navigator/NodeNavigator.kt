package io.gallero.sdk.ui.utils.navigator

import android.app.Activity
import java.util.Collections
import java.util.LinkedList

/**
 * Navigator Implementation which performs Android Activity to Activity Transitions using Navigation [nodes]
 */
open class NodeNavigator<A : Activity>(
        private val nodes: List<NavigationNode<A>>
) : ActivityBindingNavigator() {

    /**
     * Navigation History. A Last-In-First-Out Collection, so that [Stack-Like][Collections.asLifoQueue] access is possible.
     */
    private val history = Collections.asLifoQueue(LinkedList<Any>())

    /**
     * Leaves the current top node but keeps its event in history.
     */
    private fun navigateFromTopNode() {
        history.takeUnless { it.isEmpty() }?.peek()?.also { event ->
            nodeForEvent(event).navigateFrom(activity as A, event)
        }
    }

    private fun navigateToNewNode(event: Any, newNode: NavigationNode<A>) {
        // The old top is left before the new node is entered, then the event is pushed on top.
        navigateFromTopNode()
        newNode.navigateTo(activity as A, event)
        history.add(event)
    }

    private fun navigateToNodeInHistory(event: Any) {
        // Pops and leaves every entry above the target. The target stays in history and is not
        // pushed again. This ends because the caller has checked that history contains the event.
        while (event != history.peek()) {
            val from = history.poll()
            nodeForEvent(from).navigateFrom(activity as A, from)
        }
        nodeForEvent(event).navigateTo(activity as A, event)
    }

    private fun navigateToTopNode() {
        history.takeUnless { it.isEmpty() }?.peek()?.also { event ->
            nodeForEvent(event).navigateTo(activity as A, event)
        }
    }

    /**
     * Finds Node Capable of handling event or fails
     */
    private fun nodeForEvent(event: Any): NavigationNode<A> {
        // The first matching node in list order wins, so node order decides overlaps.
        return nodes.firstOrNull { it.canHandleNavigationEvent(event) }
                ?: throw NavigationException("No node for event: $event")
    }

    /**
     * When an Activity is bound, navigate to the top node in the history, if any, to perform UI actions possibly required.
     */
    override fun bind(activity: Activity) {
        super.bind(activity)
        navigateToTopNode()
    }

    /**
     * Navigate to appropriate Node based on event type or fails if no App Node can handle a particular event type.
     */
    override fun navigate(activity: Activity?, event: Any) {
        // Check nobody is duplicating Navigation and exit early
        if (event == history.peek()) {
            // A request equal to the current top does nothing, so repeated requests are ignored.
            return
        }

        // This is a Fire & Forget Navigation request i.e Bind & Push work
        if (activity == null) {
            // With no activity, the event is only pushed. bind() later enters just the top entry.
            history.add(event)
            return
        }

        // Navigate to target
        nodeForEvent(event).run {
            when {
                // Action nodes run without touching history, so back never returns to them.
                isActionNode() -> navigateTo(super.activity as A, event)
                history.contains(event) -> navigateToNodeInHistory(event)
                else -> navigateToNewNode(event, this)
            }
        }
    }

    fun navigateBack(): Boolean {
        // Returns false only when history is empty. An intercepted back still counts as handled.
        val isBackNavigationProcessed = history.takeUnless { it.isEmpty() }?.poll()?.also { from ->
            nodeForEvent(from).apply {
                if (!interceptBackNavigation(activity as A)) {
                    navigateFrom(activity as A, from)

                    if (history.isNotEmpty()) {
                        val to = history.peek()
                        nodeForEvent(to).navigateTo(activity as A, to)
                    } else {
                        // The last entry was popped, so going back closes the activity.
                        activity?.finish()
                    }
                } else {
                    // An interceptor blocked the pop, so the event goes back on top.
                    history.add(from)
                }
            }
        } != null

        return isBackNavigationProcessed
    }

    /**
     * Leaves the top node before the bound Activity is released.
     */
    override fun unbind() {
        // Leaves the top node while the activity is still set, since callbacks need it.
        if (activity == null) return
        navigateFromTopNode()
        super.unbind()
    }

    interface NavigationNode<A : Activity> {
        fun navigateTo(activity: A, data: Any)
        fun navigateFrom(activity: A, data: Any)
        fun interceptBackNavigation(activity: A): Boolean
        fun canHandleNavigationEvent(event: Any): Boolean
        fun isActionNode(): Boolean
    }


}
