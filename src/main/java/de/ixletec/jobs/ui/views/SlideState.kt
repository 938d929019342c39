/*
 * Chooses whether NotificationView.slide scales the view up or down.
 */
package de.ixletec.jobs.ui.views

enum class SlideState {
    SLIDE_IN, SLIDE_OUT
}
