/*
 * A thin suspend wrapper that hands the variables object straight to the API for reading or
 * writing.
 */
package jp.co.evvario.jreastapp.viewmore.repository

class VariableSettingRepository(
    private val variableSettingApi: VariableSettingApi
) {

    suspend fun fetchVariable(variables: YamachanVariables) =
        variableSettingApi.getVariable(variables)

    suspend fun updateVariable(variables: YamachanVariables) =
        variableSettingApi.setVariable(variables)
}
