package com.norvavel.exo.lib.di

import com.norvavel.exo.app.views.settings.viewmodel.YScannerViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.dsl.ScopeDSL

internal object YScannerViewModelDefinition : Function1<ScopeDSL, Unit> {
	// Registers the factory as a scoped definition, the same way `scoped { }` does.
	@OptIn(KoinInternalApi::class)
	override fun invoke(scopeDSL: ScopeDSL) {
		// The definition's scope qualifier must match the one used for the index key below, or
		// lookups in this scope would miss it. No named qualifier and no secondary types are set.
		val def = BeanDefinition(scopeDSL.scopeQualifier, YScannerViewModel::class, null, YScannerViewModelFactory, Kind.Scoped, emptyList())
		// The key is built from the primary type only, so only YScannerViewModel itself resolves
		// here, not its supertypes.
		val mapping = indexKey(def.primaryType, null, scopeDSL.scopeQualifier)
		val instanceFactory = ScopedInstanceFactory(def)
		// Saving under an existing key replaces or rejects the earlier mapping depending on Koin's
		// override setting.
		scopeDSL.module.saveMapping(mapping, instanceFactory)
		// This pair is built and dropped; invoke returns Unit.
		Pair(scopeDSL.module, instanceFactory)
	}
}
