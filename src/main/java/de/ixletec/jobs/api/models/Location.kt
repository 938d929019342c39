/*
 * Describes a place by optional coordinates, a radius, a name and an ident.
 */
package de.ixletec.jobs.api.models

data class Location (
	var lat    : Double? = null,
	var lon    : Double? = null,
	var radius : Int?    = null,
	var name   : String? = null,
	var ident  : String? = null
)
