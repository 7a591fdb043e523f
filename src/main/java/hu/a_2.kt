package hu

import com.google.gson.Gson
import retrofit2.converter.gson.GsonConverterFactory

/** Retrofit's Gson converter factory under its shrunk name. */
fun a_2(gson: Gson): GsonConverterFactory = GsonConverterFactory.create(gson)
