/*
 * Wraps the IStorage that AppInitTask.init builds and hands back.
 */
package com.branerix.ln.baseapplication.data.models.appInit

import com.branerix.ln.baseapplication.data.storage.IStorage

class AppInitModel(val storage: IStorage)
