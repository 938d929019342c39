/*
 * A Question that carries the selected answer as raw JSON.
 */
package de.ixletec.jobs.api.models

import com.google.gson.JsonElement

class AnsweredQuestion(val selected: JsonElement): Question()
