package de.ixletec.jobs.api.models

data class CitiesSearch(
    var cities: Cities? = null,
    private var pattern: String? = null
) {
    // Returns the pattern with parentheses escaped, or "" if there is none.
    fun getPattern(): String =
        pattern?.replace("(", "\\(")?.replace(")", "\\)") ?: ""

    /**
     * The pattern is stored raw and escaped only when getPattern reads it.
     */
    fun setPattern(pattern: String?) {
        this.pattern = pattern
    }
}
