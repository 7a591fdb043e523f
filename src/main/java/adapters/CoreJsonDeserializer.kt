package adapters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

// Maps JSON null to null, and empty arrays or blank strings to an empty list.
class CoreJsonDeserializer : JsonDeserializer<Any> {
    override fun deserialize(
        element: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext?
    ): Any? {
        if(element == null || element.isJsonNull){
            return null
        }
        if(element.isJsonArray){
            if(element.asJsonArray.size() == 0){
                return emptyList<Any>()
            }
            // Non-empty arrays go back to Gson one item at a time, using the list's item type. With no
            // context they become an empty list rather than null.
            val itemType: Type = (type as? ParameterizedType)?.actualTypeArguments?.firstOrNull() ?: Any::class.java
            return context?.let { ctx -> element.asJsonArray.map { ctx.deserialize<Any?>(it, itemType) } } ?: emptyList<Any>()
        }
        if(element.isJsonPrimitive && element.asJsonPrimitive.isString){
            val str = element.asString
            if(str.isEmpty() || str.isBlank()){
                return emptyList<Any>()
            }
        }
        // Objects, numbers, booleans and non-blank strings all end up here as null.
        return null
    }
}
