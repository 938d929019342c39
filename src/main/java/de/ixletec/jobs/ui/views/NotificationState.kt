/*
 * Enumerates four notification kinds: plain, success, error and warning.
 */
package de.ixletec.jobs.ui.views

enum class NotificationState {
    NOTIFICATION,
    SUCCESS,
    ERROR,
    WARNING
}
