/*
 * Keeps the generic type GamResponse<Families> available to Gson at runtime despite erasure.
 */
package com.zy.pelsatec.feature.family

import com.google.gson.reflect.TypeToken
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.family.Families

class FamilyPlazaResponseTypeToken : TypeToken<GamResponse<Families>>()
