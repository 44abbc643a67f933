/*
 * Response listener base that recovers T from the concrete subclass's generic superclass and
 * builds the type TResponse<T>, usable as the Gson target of the requests. It must be subclassed
 * directly with a concrete argument, as in new TReflectResponse<User>(){...}. Otherwise the
 * superclass is not a ParameterizedType and the cast fails.
 */
package com.lorvelia.net.multrequest;

import com.lorvelia.net.TResponse;
import com.lorvelia.net.TResponseListener;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class TReflectResponse<T> implements TResponseListener<T> {
    private Type type;

    public Type getType() {

        if (type == null) {
            Type superclass = getClass().getGenericSuperclass();

            // For a subclass of TReflectResponse<List<User>>, argument is List<User> and the built
            // type reads as TResponse<List<User>>.
            final Type argument = ((ParameterizedType) superclass).getActualTypeArguments()[0];

            // The TResponse<T> type is cached, so every call gives the same type.
            return type = new ParameterizedType() {
                @Override
                public Type[] getActualTypeArguments() {
                    return new Type[]{argument};
                }

                @Override
                public Type getOwnerType() {
                    return null;
                }

                @Override
                public Type getRawType() {
                    return TResponse.class;
                }
            };
        } else {
            return type;
        }
    }

}
