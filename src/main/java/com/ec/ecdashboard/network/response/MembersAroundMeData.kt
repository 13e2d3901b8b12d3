/*
 * Wraps the member list held in MembersAroundMeResponse.data; the list itself is non-null.
 */
package com.ec.ecdashboard.network.response

data class MembersAroundMeData(
    val data: List<MembersAroundMeDataUser>
)
