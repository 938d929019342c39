/*
 * Dagger binding that supplies FilledOutApplicationFormSerializer under its class-name key and
 * members key; the false flag marks it as not a singleton, so get builds a new serializer on every
 * call.
 */
package de.ixletec.stellenmarkt.services.impl.serializers;

import dagger.internal.Binding;

public final class FilledOutApplicationFormSerializer$$InjectAdapter extends Binding<FilledOutApplicationFormSerializer> {

    public FilledOutApplicationFormSerializer$$InjectAdapter() {
        super("de.ixletec.stellenmarkt.services.impl.serializers.FilledOutApplicationFormSerializer", "members/de.ixletec.stellenmarkt.services.impl.serializers.FilledOutApplicationFormSerializer", false, FilledOutApplicationFormSerializer.class);
    }

    @Override
    public FilledOutApplicationFormSerializer get() {
        FilledOutApplicationFormSerializer result = new FilledOutApplicationFormSerializer();
        return result;
    }

}
