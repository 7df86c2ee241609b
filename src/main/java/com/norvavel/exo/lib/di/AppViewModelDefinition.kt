package com.norvavel.exo.lib.di

import com.norvavel.exo.app.views.settings.viewmodel.AppViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.dsl.ScopeDSL

internal object AppViewModelDefinition : Function1<ScopeDSL, Unit> {
	// Registers the factory as a scoped definition, the same way `scoped { }` does.
	@OptIn(KoinInternalApi::class)
	override fun invoke(scopeDSL: ScopeDSL) {
		// Scoped kind means one AppViewModel per scope instance, reused until that scope closes.
		val def = BeanDefinition(scopeDSL.scopeQualifier, AppViewModel::class, null, AppViewModelFactory, Kind.Scoped, emptyList())
		// The qualifier argument is null, so a second unqualified AppViewModel in the same scope
		// would collide on this key.
		val mapping = indexKey(def.primaryType, null, scopeDSL.scopeQualifier)
		val instanceFactory = ScopedInstanceFactory(def)
		// Only this mapping makes the definition resolvable; building the factory alone registers
		// nothing.
		scopeDSL.module.saveMapping(mapping, instanceFactory)
		Pair(scopeDSL.module, instanceFactory)
	}
}
