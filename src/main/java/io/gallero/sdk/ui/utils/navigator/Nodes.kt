package io.gallero.sdk.ui.utils.navigator

import android.app.Activity

object Nodes {

    /**
     * Predicate which checks if the event matches
     */
    fun key(value: Any): (Any) -> Boolean {
        // Matches by equals, so only events equal to value match.
        return { value == it }
    }

    /**
     * Composite Predicate which checks if the event value is any of values
     */
    fun anyOf(values: List<Any>): (Any) -> Boolean {
        return { event -> values.any { value -> value == event } }
    }

    /**
     * Predicate which checks if the event is of the specified type
     */
    fun key(type: Class<*>): (Any) -> Boolean {
        // isInstance also matches subclasses and implementors of type.
        return { type.isInstance(it) }
    }

    /**
     * Composite Predicate which checks if the event is any of types
     */
    fun anyOfTypes(types: List<Class<*>>): (Any) -> Boolean {
        // Matches events that are instances of at least one listed type. An empty list matches
        // nothing.
        return { event -> types.any { type -> type.isInstance(event) } }
    }

    /**
     * Builder for functional nodes
     */
    fun <A : Activity> node(handleEventWhen: (Any) -> Boolean): FunctionalNode.FunctionalNodeBuilder<A> {
        // Returns an unfinished builder for a history-tracked node. Callbacks can still be added
        // before build().
        return FunctionalNode.builder<A>()
                .actionNode(false)
                .handleEventWhen(handleEventWhen)
    }

    /**
     * Builder for functional action nodes.
     */
    fun <A : Activity> actionNode(eventMatcher: (Any) -> Boolean, action: (A, Any) -> Unit): NodeNavigator.NavigationNode<A> {
        // Action nodes only run their action. NodeNavigator never records them in history, so they
        // have no navigateFrom or back handling.
        return FunctionalNode.builder<A>()
                .actionNode(true)
                .handleEventWhen(eventMatcher)
                .whenNavigateTo(action)
                .build()
    }

    /**
     * Navigation Node whose behaviour is given by optional functions.
     */
    class FunctionalNode<A : Activity>(
            private val handleEventWhen: ((Any) -> Boolean)?,
            private val whenNavigateTo: ((A, Any) -> Unit)?,
            private val whenNavigateFrom: ((A, Any) -> Unit)?,
            private val interceptNavigateBack: ((A) -> Boolean)?,
            private val actionNode: Boolean
    ) : NodeNavigator.NavigationNode<A> {

        override fun canHandleNavigationEvent(event: Any): Boolean {
            // A node built without a matcher never handles any event.
            return handleEventWhen?.invoke(event) ?: false
        }

        override fun interceptBackNavigation(activity: A): Boolean {
            // With no interceptor, back navigation is never blocked.
            return interceptNavigateBack?.invoke(activity) ?: false
        }

        override fun isActionNode(): Boolean {
            return actionNode
        }

        /**
         * Missing callbacks make entering and leaving no-ops.
         */
        override fun navigateFrom(activity: A, data: Any) {
            whenNavigateFrom?.invoke(activity, data)
        }

        override fun navigateTo(activity: A, data: Any) {
            whenNavigateTo?.invoke(activity, data)
        }

        /**
         * Defaults: every callback is null and the node is not an action node.
         */
        class FunctionalNodeBuilder<A : Activity> {
            private var actionNode: Boolean = false
            private var handleEventWhen: ((Any) -> Boolean)? = null
            private var interceptNavigateBack: ((A) -> Boolean)? = null
            private var whenNavigateFrom: ((A, Any) -> Unit)? = null
            private var whenNavigateTo: ((A, Any) -> Unit)? = null

            /**
             * Event matcher [handleEventWhen] which checks if it will handle navigation for this event
             *
             * @see canHandleNavigationEvent
             * @see anyOf
             * @see anyOfTypes
             * @see key
             */
            fun handleEventWhen(handleEventWhen: (Any) -> Boolean): FunctionalNodeBuilder<A> {
                this.handleEventWhen = handleEventWhen
                return this
            }

            /**
             * Called when this node is being moved into and activated
             */
            fun whenNavigateTo(whenNavigateTo: (A, Any) -> Unit): FunctionalNodeBuilder<A> {
                this.whenNavigateTo = whenNavigateTo
                return this
            }

            /**
             * Called when this node is being moved away from and de-activated
             */
            fun whenNavigateFrom(whenNavigateFrom: (A, Any) -> Unit): FunctionalNodeBuilder<A> {
                this.whenNavigateFrom = whenNavigateFrom
                return this
            }

            /**
             * back navigation blocker
             *
             * @return whether navigation from this node should be blocked
             */
            fun interceptNavigateBack(interceptNavigateBack: (A) -> Boolean): FunctionalNodeBuilder<A> {
                this.interceptNavigateBack = interceptNavigateBack
                return this
            }

            fun actionNode(actionNode: Boolean): FunctionalNodeBuilder<A> {
                this.actionNode = actionNode
                return this
            }

            /**
             * Each call makes a new node from the current settings, so one builder can produce
             * several nodes.
             */
            fun build(): FunctionalNode<A> {
                return FunctionalNode(handleEventWhen, whenNavigateTo, whenNavigateFrom, interceptNavigateBack, actionNode)
            }

            override fun toString(): String {
                // Lambdas print with their default toString, not their logic.
                return "Nodes.FunctionalNode.FunctionalNodeBuilder(handleEventWhen=$handleEventWhen" +
                        ", whenNavigateTo=$whenNavigateTo" +
                        ", whenNavigateFrom=$whenNavigateFrom" +
                        ", interceptNavigateBack=$interceptNavigateBack" +
                        ", actionNode=$actionNode)"
            }
        }

        companion object {

            fun <A : Activity> builder(): FunctionalNodeBuilder<A> {
                return FunctionalNodeBuilder()
            }
        }
    }
}
