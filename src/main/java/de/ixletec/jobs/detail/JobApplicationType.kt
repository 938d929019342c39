/*
 * Lists three ways a job application can be made.
 */
package de.ixletec.jobs.detail

enum class JobApplicationType {
    IN_APP, URL, NONE
}
