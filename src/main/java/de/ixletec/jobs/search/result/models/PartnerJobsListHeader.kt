/*
 * Empty class with no properties or methods, so instances carry no data.
 */
package de.ixletec.jobs.search.result.models

class PartnerJobsListHeader {
}
