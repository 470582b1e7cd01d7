package com.prinofen.webdiag.resources;

import java.util.Locale;

/**
 * The _es suffix follows the naming that java.util.ResourceBundle.getBundle uses when it searches
 * for a class by base name plus language code. If the class is loaded that way, renaming it or
 * changing the suffix changes which locale request can find it. The class keeps no per-instance
 * state. Both getContents and getLocale give the same data for every instance, so creating several
 * instances adds nothing beyond the small Locale object made on each getLocale call.
 */
public class WebDiagStrBundle_es extends WebDiagResourceBundle {
	/**
	 * Every row holds exactly two elements, the key first and the Spanish text second, including
	 * the two rackviewer counter rows that wrap onto a second line. Keys must stay spelled exactly
	 * as their readers spell them. Several keys contain spaces, as in "DSCP Urgent Priority
	 * Messages.label". Others run words together, as in "DSCPHigh Priority Messages.label".
	 * Capitals vary too, with "rackviewer.Counter." next to "rackviewer.status.".
	 * PACKED_PER_SECOND, MSG_PER_SECOND and PERCENT each appear twice with identical text, so
	 * whichever copy a lookup keeps, the result is the same. final fixes only the reference, not
	 * the rows inside it.
	 */
	public static final Object[][] contents = { 
			// Interface d'acceuil
			// globalData
			{ "globalData.status.label", "Estado de GLOBAL DATA" },
			{ "globalData.status.ok", "OK" },
			{ "globalData.status.nok", "NOK" },
			{ "globalData.nbSubscription", "N\u00famero de suscripciones por segundo" },
			{ "globalData.nbPublication", "N\u00famero de publicaciones por segundo" },
			{ "globalData.nonConfigured", "No configurada" },
			{ "globalData.subVariable", "Variable suscrita" },
			{ "globalData.pubVariable", "Variable publicada" },
			{ "globalData.default", "Sus. Fallo" },
			// ioScanning 
			{ "ioScanning.status.label", "Estado de Scanner" },
			{ "ioScanning.status.ok", "OK" },
			{ "ioScanning.status.nok", "NOK" },
			{ "ioScanning.title", "Estado de los equipos" },
			{ "ioScanning.nbTransaction", "N\u00famero de transacciones por segundo" },
			{ "ioScanning.nbConnection", "N\u00famero de conexiones" },
			{ "ioScanning.nonConfigured", "No configurado" },
			{ "ioScanning.scanned", "Escrutado" },
			{ "ioScanning.unscanned", "No Escrutado" },
			{ "ioScanning.default", "Fallo" },
			// messaging 
			{ "messaging.nbSentMessages", "N\u00famero de mensajes enviados" },
			{ "messaging.nbReceivedMessages", "N\u00famero de mensajes recibidos" },
			{ "messaging.table.connection", "Conexi\u00f3n" },
			{ "messaging.table.remoteAddresse", "Direcci\u00f3n remota" },
			{ "messaging.table.remotePort", "Puerto remoto" },
			{ "messaging.table.localPort", "Puerto local" },
			{ "messaging.table.nbSentMessages", "Mensajes enviados" },
			{ "messaging.table.nbReceivedMessages", "Mensajes recibidos" },
			{ "messaging.table.nbError", "Errores" },
			// bandwidth
			{ "bandwidth.globalData", "Global Data" },
			{ "bandwidth.ioScanning", "Scanner" },
			{ "bandwidth.messaging", "Messaging" },
			{ "bandwidth.other", "Otros" },

			// Error related strings
			{ "error.xmlFormatException", "Service not supported by this module. Upgrade needed" },
			{ "error.serverNotRespond", "Server Not Responding" },

			{ "ioScanning.status.idle", "Sin configurar" },
			{ "ioScanning.status.operational", "Operativa" },
			{ "ioScanning.status.stopped", "Detenido" },
			{ "messaging.table.commType", "Tipo" },

			// BMXR2020 Internationalizations strings

			{ "rackviewer.services", "Servicios" },
			{ "rackviewer.status", "Estado" },
			{ "rackviewer.counter", "Contador" },

			{ "rackviewer.services.DHCP_Server", "Servidor DHCP" },
			{ "rackviewer.services.FDR_Server", "Servidor FDR" },
			{ "rackviewer.services.QoS", "QoS" },
			{ "rackviewer.services.IGMP_snooping", "Snooping IGMP" },
			{ "rackviewer.services.Access_Control", "Control de acceso" },

			{ "rackviewer.status.Ethernet_Interface", "Interfaz Ethernet" },
			{ "rackviewer.status.Ethernet_Link", "Conexi\u00f3n Ethernet" },
			{ "rackviewer.status.Duplicate_IP_Address", "Direcci\u00f3n IP duplicada" },
			{ "rackviewer.status.IP_Address_status", "Estado de direcci\u00f3n IP" },
			{ "rackviewer.status.IP_Address_source", "Origen de la direcci\u00f3n IP" },
			{ "rackviewer.status.Generic_faults", "Fallos gen\u00e9ricos" },
			{ "rackviewer.status.Self_test_faults", "Fallos de autoverificaci\u00f3n" },
			{ "rackviewer.status.Application_Faults", "Fallos de aplicaci\u00f3n" },

			{ "rackviewer.Counter.Received_messages_per_sec", "Mensajes recibidos por segundo" },
			{ "rackviewer.Counter.Filtered_messages_per_sec", "Mensajes filtrados por segundo" },
			{ "rackviewer.Counter.Dropped_messages_per_sec", "Mensajes perdidos por segundo" },
			{ "rackviewer.Counter.Max_received_messages_per_sec", "N.\u00b0 m\u00e1x. de mensajes recibidos por segundo" },
			{ "rackviewer.Counter.Max_filtered_messages_per_sec", "N.\u00b0 m\u00e1x. de mensajes filtrados por segundo" },
			{ "rackviewer.Counter.Max_dropped_messages_per_sec", "N.\u00b0 m\u00e1x. de mensajes perdidos por segundo" },
			{ "rackviewer.Counter.Number_of_multicast_packets_per_sec",
					"N\u00famero de paquetes de multidifusi\u00f3n por segundo" },
			{ "rackviewer.Counter.Number_of_broadcast_packets_per_sec",
					"N\u00famero de paquetes de difusi\u00f3n por segundo" },

			// BMXP34 strings

			{ "TAG_ENABLE.label", "Status" },

			{ "DSCP Urgent Priority Messages.label", "Valor DSCP para mensajes de prioridad urgentes de datos de E/S (EtherNet/IP)" },
			{ "DSCP Schedule Priority Messages.label", "Valor DSCP para mensajes de prioridad programada de datos de E/S (EtherNet/IP)" },
			{ "DSCPHigh Priority Messages.label", "Valor DSCP para mensajes de alta prioridad de datos de E/S (Modbus TCP y EtherNet/IP)" },

			{ "DSCP Low Priority Messages.label", "Valor DSCP para mensajes de prioridad baja de datos de E/S (EtherNet/IP)" },
			{ "DSCPExplicit Messages.label", "Valor DSCP para mensajes expl\u00edcitos de datos de E/S (Modbus TCP y EtherNet/IP)" },
			// indices des courbes
			{ "Packets per second.label", "Paquetes por segundo" },
			
			{ "Messages per second.label", "Mensajes por segundo" },
			// Setup Port mirroring
			{ "PORT_MIRRORING_STATUS.label", "Habilitado" },
			{ "PORT_SRC.label", "Origen" },
			{ "PORT_DEST.label", "Destino" },
			{ "ACTION_SAVE.button", "Guardar" },

			//  pagina d'acceuil de l'API
			{ "EXEC_VER.label", "Versi\u00f3n de Exec" },
			{ "KERNEL_VER.label", "Versi\u00f3n del kernel" },
			{ "WEBSERVER_VER.label", "Versi\u00f3n del servidor WEB" },
			{ "WEBSITE_VER.label", "Versi\u00f3n del sitio WEB" },

			{ "PHYSICAL_MEDIA.label", "Media" },
			{ "DEVICE_TYPE.label", "Tipo de dispositivo CIP" },
			{ "PRODUCT_CODE.label", "C\u00f3digo de producto CIP" },
			{ "PRODUCT_NAME.label", "Nombre de producto CIP" },
			{ "REVISION.label", "Revisi\u00f3n de CIP" },
			{ "SERIAL_NUMBER.label", "N\u00famero de serie de CIP" },
			{ "STATUS.label", "Estado de CIP" },
			{ "VENDOR_ID.label", "ID de proveedor de CIP" }, 
			{ "RSTP_STATUS_PORT_3.label" , "Estado RSTP puerto 3" },
			{ "RSTP_STATUS_PORT_4.label" , "Estado RSTP puerto 4" },
			{ "RSTP_STS_DISCARDING" , "rechazo" },
			{ "RSTP_STS_DISABLED" , "Deshabilitado" },
			{ "RSTP_STS_FORWARDING" , "reenv\u00edo" },
			{ "RSTP_STS_LEARNING" , "aprendizaje" },
			
			// Diagnotics unit strings

			{ "CPU_USAGE.label", "Utilizaci\u00f3n del procesador" },
			{ "CPU_USAGE_UNIT.label", "%" },
			{ "IOS_EIP_IN.label" , "EtherNet/IP enviado (escrituras)"},		
			{ "IOS_EIP_OUT.label", "EtherNet/IP recibido (lectura)" },
			{ "IOS_MB_IN.label" , "Peticiones Modbus/TCP"},			
			{ "IOS_MB_OUT.label", "Respuestas Modbus TCP" },			
			{ "ADAPT_EIP_IN.label", "EtherNet/IP enviado (escrituras)" },
			{ "ADAPT_EIP_OUT.label", "EtherNet/IP recibido (lectura)" },
			{ "ADAPT_MODULE_CAPACITY.label", "Capacidad del m\u00f3dulo" },
			{ "ADAPT_MODULE_UTILIZATION.label", "Utilizaci\u00f3n del m\u00f3dulo" },
			{ "MSG_EIP_IN.label" , "Actividad de Ethernet/IP"},		
			{ "MSG_MB_IN.label" , "Actividad de Modbus TCP"},		
			{ "MSG_EIP_OUT.label" , "Actividad de Ethernet/IP"},			
			{ "MSG_MB_OUT.label", "Actividad de Modbus TCP" },
			{ "PROCESSOR.label", "Utilizaci\u00f3n del procesador" },
			
			{ "ProcessorLoad.MSG", "Mensajes" },
			{ "ProcessorLoad.IOS", "Scanner" },
			{ "ProcessorLoad.ADAPT", "Adaptador" },
			{ "ProcessorLoad.MB", "MODBUS" },
			{ "ProcessorLoad.EIP", "EIP" },
			{ "ProcessorLoad.IN", "Entrada" },
			{ "ProcessorLoad.OUT", "Salida" },
			{ "MODULE", "Carga del m\u00f3dulo" },
			{ "COMMUNICATION", "Carga de comunicaci\u00f3n" },
			{ "FUNCTION", "Funci\u00f3n" },
			{ "STATISTICS", "Estad\u00edsticas" },
			{ "UNITS", "Unidades" },
			{ "INOUT", "E/S" },
			{ "SCANNER", "Scanner" },
			{ "ADAPTER", "Adaptador" },
			{ "MESSAGING", "Mensajes" },
			{ "CLIENT", "Cliente" },
			{ "SERVER", "Servidor" },
			{ "PACKED_PER_SECOND", "Paquetes por segundo" },		
			{ "MSG_PER_SECOND", "Mensajes por segundo" },			
			{ "PERCENT", "%" },
			{ "PACKED_PER_SECOND", "Paquetes por segundo" },
			{ "MSG_PER_SECOND", "Mensajes por segundo" },
			{ "PERCENT", "%" },

			// processor led signification

			{ "M340_RUN.label", "RUN" },			
			{ "M340_MS.label", "MS" },			
			{ "M340_UNK1.label", "" },			
			{ "M340_UNK2.label", "" },			
			{ "M340_UNK3.label", "" },			
			{ "M340_ERR.label", "ERR" },			
			{ "M340_UNK4.label", "" },			
			{ "M340_NS.label", "NS" },			
			{ "M340_UNK5.label", "" },			
			{ "M340_ETH_STS.label", "ETH STS" },			
			{ "M340_UNK6.label", "" },			
			{ "M340_UNK7.label", "" },			
			{ "M340_PORT_MIRRORING.label", "Port Mirroring" },		
			{ "M340_RSTP.label", "RSTP" },	
			
			// processeur Premium Quantum

			{ "PREMIUM_RUN.label", "RUN" },			
			{ "PREMIUM_STS.label", "STS" },			
			{ "PREMIUM_ACT.label", "ACT" },			
			{ "PREMIUM_ERR.label", "ERR" },			
			{ "PREMIUM_MOD.label", "MOD STATUS" },			
			{ "PREMIUM_NET.label", "NET STATUS" },			
			{ "QUANTUM_ACTIVE.label", "Active" },			
			{ "QUANTUM_MOD.label", "Module Status" },			
			{ "QUANTUM_NET.label", "Network Status" },			
			{ "QUANTUM_READY.label", "Ready" },			
			{ "QUANTUM_LINK.label", "Link" },			
			{ "QUANTUM_ACTIVITY.label", "Activity" },			
			{ "QUANTUM_100MB.label", "100MB" },			
			{ "QUANTUM_FDUPLEX.label", "Fduplex" },			
			{ "CIP_STS.label", "CIP Status" },		

			// Bmx Setup Page
			
			{ "ALL_DHCP_SERVER.label", "Servidor DHCP" },
			{ "ALL_FDR_SERVER.label", "Servidor FDR" },
			{ "ALL_QOS_TAGGING.label", "Codificaci\u00f3n de QoS" },
			{ "ALL_IGMP_SNOOPING.label", "Snooping IGMP" },
			{ "ALL_ACCESS_CTRL.label", "Control de acceso" },
			{ "ALL_SCANNER_STATUS.label", "Estado del scanner" },
			{ "ALL_NTP_STATUS.label", "Network Time Service" },
			{ "ALL_EMAIL_STATUS.label", "Email Service" },
			
			// BMXP34 internationalization strings

			{ "LED_WORKING_PROPERLY.label", "Funciona correctamente" }, 
			{ "LED_NOT_CONFIGURED.label",  "Sin configurar" }, 
			{ "LED_BAD_CONNECTION.label",  "Hay al menos una conexi\u00f3n incorrecta" }, 
			{ "READY_OPERATION.label",  "Listo para funcionar" }, 
			{ "NOT_READY_OPERATION.label",  "No se encuentra listo para funcionar" }, 
			{ "FAULT_DETECTED.label",  "Error detectado" }, 
			{ "NOT_FAULT_DETECTED.label",  "No se ha detectado ning\u00fan fallo" }, 
			{ "IN_OPERATION.label",  "En funcionamiento" }, 
			{ "DUPLICATE_IP.label",  "IP duplicada" }, 
			{ "WAITING_BOOTP_SERVER.label",  "Esperando respuesta del servidor de direcciones" }, 
			{ "DEFAULT_IP.label",  "Direcci\u00f3n IP predeterminada en uso" }, 
			{ "IP_CONFIGURATION.label",  "Detectado conflicto de configuraci\u00f3n de direcci\u00f3n IP" }, 
			{ "NOT_CONFIGURATION.label",  "Sin configurar" }, 
			{ "RECOVERABLE_FAULT.label",  "Fallo grave recuperable" }, 
			{ "CONNECT_ESTABLISHED.label",  "Conexiones establecidas" }, 
			{ "NO_CONNECTION.label",  "No hay conexiones EtherNet/IP" }, 
			{ "CONNECTION_ERROR.label",  "Error de conexi\u00f3n" }, 
			{ "RUNNING.label",  "En ejecuci\u00f3n" }, 
			{ "ERROR_PRESENT.label",  "Hay un error" }, 
			{ "ETH_LNK_ESTABLISHED.label",  "Conexi\u00f3n Ethernet establecida" }, 
			{ "NO_ETH_LNK_ESTABLISHED.label",  "No hay ninguna conexi\u00f3n Ethernet establecida" }, 
			{ "CONNECTED_100_MB.label",  "Conectado a una red de 100 Mb" }, 
			{ "NOT_CONNECTED_100_MB.label",  "No conectado a la red de 100 Mb" }, 
			{ "CONNECTED_FULL_DUPLEX.label",  "Conectado a una red de d\u00faplex completo" }, 
			{ "NO_CONNECTED_FULL_DUPLEX.label",  "No conectado a una red de d\u00faplex completo" }, 
			{ "CONFIGURATION_ERROR.label",  "Error de configuraci\u00f3n" }, 
			{ "SERVICES_STATUS_ENABLED.label",  "Habilitado" },
			{ "SERVICES_STATUS_WORK.label",  "Funciona correctamente" },
			{ "SERVICES_STATUS_DISABLED.label",  "Deshabilitado" },
			{ "SERVICES_STATUS_NOTCONF.label",  "Sin configurar" }, 
			{ "SERVICES_STATUS_ONECONNECTBAD.label",  "Hay al menos una conexi\u00f3n incorrecta" }, 
			{ "SERVICES_STATUS_ENABLED_ON.label",  "Habilitaci\u00f3n activada" }, 
			{ "SERVICES_STATUS_ENABLED_OFF.label",  "Habilitaci\u00f3n desactivada" },

			{ "COL_TITLE_LABEL.label", "Etiqueta" },
			{ "COL_TITLE_STATE.label", "Estado" },
			{ "COL_TITLE_STATUS.label", "Estado" },
			{ "COL_TITLE_FUNCTION.label", "Funci\u00f3n" },			
			{ "GLOBAL_STATUS.label", "Global status" },
			
			// page associated to eco ethernet
			
			{ "REFERENCE.label", "Referencia" },
			{ "RACK.label", "Rack" },
			{ "SPEED.label", "Velocidad" },
			{ "SLOT.label", "Slot" },
			{ "HOSTNAME.label", "Nombre de host" },
			{ "MAC_ADDRESS.label","Direcci\u00f3n MAC"  },  
			{ "IP_ADDRESS.label","Direcci\u00f3n IP" },
			{ "SUBNET_MASK.label", "M\u00e1scara de subred" },
			{ "GATEWAY.label", "Pasarela" },	
						
			{ "Selected port.label","Puerto seleccionado" },
			{ "Ethernet control operationnal.label","Duplex (operativa)"},
			{ "Link speed operational.label","Velocidad (operativa)" },
			{ "Port Mac Address.label","Direcci\u00f3n MAC puerto" },
			{ "Frames Transmit OK.label","Tramas transmitidas OK" },
			{ "Collisions.label","Colisiones"},
			{ "Excessive collisions.label", "Colisiones excesivas" },
			{ "Late collision.label","Colisiones tard\u00edas" },
			
			{ "PORT_STATS_TITLE","Estad\u00edsticas de puerto" },
			{ "ETHERNET_CONF_TITLE","Configuraci\u00f3n Ethernet" },
			
			{ "Number Bytes Received.label", "N\u00famero de bytes recibidos" },
			{ "Number Inbound Packets Discard.label","N\u00famero paquetes entrada rechazados"},
			{ "Number Inbound Packets Error.label","N\u00famero paquetes entrada con error" },
			{ "Number Bytes Sent.label","N\u00famero de bytes enviados" },
			{ "Number Outbound Packets Discard.label","N\u00famero paquetes salida rechazados" },
			{ "Number Outbound Packets Error.label", "N\u00famero paquetes salida con error" },
			{ "Interface Label.label", "Interface label" },
			{ "Frames Received OK.label", "Tramas recibidas OK" },
			{ "CRC errors.label", "Errores de CRC" },
			
			// Menu
			
			{ "LEDS", "LEDs" },
			{ "SERVICES", "Servicios" },
			{ "PROPERTIES", "Propiedades" },
			{ "INFO_QOS", "Configuraci\u00f3n de QoS" },
			{ "PORT_STATS", "Estad\u00edsticas de puerto" },
			{ "PROCESSOR_LOAD", "Carga del procesador" },
			{ "REDUNDANCY", "Redundancia" },
			{ "SETUP_PORT_MIRRORING", "Configuraci\u00f3n de espejo de puerto" },
			{ "STATUS_GLOBAL", "Resumen de estado" },	
		};

	@Override
	public Object[][] getContents() {
		// No copying, sorting or filtering happens here. The rows, including the repeated keys,
		// reach the caller in the order they are declared above.
		return contents;
	}
	/**
	 * Builds a new Locale on every call from language "es" and an empty country, so it names
	 * Spanish with no regional variant. Two calls give equal but distinct objects, so compare
	 * results with equals rather than ==. This value replaces whatever the base class would
	 * report. If the language code here were changed without also changing the table, the bundle
	 * would report one language while serving text in another.
	 */
	@Override
    public Locale getLocale() { return new Locale("es",""); }

}
